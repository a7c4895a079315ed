/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.lanlador.gongcheng.viewmodel.workbench

import com.lanlador.gongcheng.base.BaseViewModel

class WorkBenchViewModel : BaseViewModel()
