// Stand-in for the platform's table view.
package com.e1c.g5.datalayer.views;

public interface ITableView {
}
