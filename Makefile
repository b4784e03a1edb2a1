# Builds the stand-in modules in stubs/ and this module, then the stand-in host with Dagger's processor.
JARS := target/dependency
MODS := target/mods
HOST := application.runtime.server
empty :=
space := $(empty) $(empty)
CLASSPATH = $(subst $(space),:,$(wildcard $(MODS)/*) $(wildcard $(JARS)/compile/*.jar))

.PHONY: build test run
build: $(JARS)
	@javac -d $(MODS) -proc:none --module-path $(JARS)/compile --module-source-path 'stubs/*' \
		--module-source-path com.e1c.g5rt.appengine.accesskeys.runtime=src/main/java \
		$(shell find stubs src/main/java -name '*.java' -not -path 'stubs/$(HOST)/*')
	@javac -d $(MODS) --module-path $(JARS)/compile:$(MODS) \
		--processor-path $(subst $(space),:,$(wildcard $(JARS)/provided/*.jar $(JARS)/compile/*.jar)) \
		--module-source-path $(HOST)=stubs/$(HOST) --module $(HOST)

$(JARS): pom.xml
	@mvn -q dependency:copy-dependencies -Dmdep.useSubDirectoryPerScope=true
	@touch $(JARS)

test: build
	@javac -d target/test -cp $(CLASSPATH):$(JARS)/test/* $(shell find src/test/java -name '*.java')
	@java -jar $(JARS)/test/junit-platform-console-standalone-*.jar execute --fail-if-no-tests \
		--class-path $(CLASSPATH):target/test --scan-class-path target/test

run: build
	@java --module-path $(JARS)/compile:$(MODS) -m $(HOST)/$(HOST).Example $(ARGS)
