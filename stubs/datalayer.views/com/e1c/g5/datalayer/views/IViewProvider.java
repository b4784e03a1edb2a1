// Stand-in for the platform's source of views by id.
package com.e1c.g5.datalayer.views;

public interface IViewProvider {
	Object getView(String viewId);
}
