/*
 * The two callbacks RefreshLayout fires: startRefresh once a pull passes the threshold, and
 * startUpdate on release.
 */
package com.lanlador.gongcheng.ui.view.refreshlayout;

public interface RefreshListener {

    void startRefresh();

    void startUpdate();
    
}
