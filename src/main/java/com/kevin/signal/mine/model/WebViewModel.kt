/*
 * Empty ViewModel that only inherits BaseViewModel.
 */
package com.kevin.signal.mine.model

import com.kevin.common.base.BaseViewModel

class WebViewModel : BaseViewModel() {

}
