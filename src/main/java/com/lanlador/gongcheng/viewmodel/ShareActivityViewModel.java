/*
 * Adds nothing to BaseViewModel; its screen gets a distinct view model type.
 */
package com.lanlador.gongcheng.viewmodel;

import com.lanlador.gongcheng.base.BaseViewModel;

public class ShareActivityViewModel extends BaseViewModel {
}
