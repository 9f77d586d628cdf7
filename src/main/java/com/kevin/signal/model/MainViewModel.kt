package com.kevin.signal.model

import com.kevin.common.base.BaseViewModel

/**
 * The main screen's view model; activity_main binds it but reads nothing from it.
 */
class MainViewModel : BaseViewModel()
