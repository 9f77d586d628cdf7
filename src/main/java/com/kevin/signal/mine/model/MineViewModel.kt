/*
 * Empty ViewModel that only inherits BaseViewModel; MineFragment binds it into its layout.
 */
package com.kevin.signal.mine.model

import com.kevin.common.base.BaseViewModel

class MineViewModel : BaseViewModel() {

}
