/*
 * ViewModel with no state, fetched by ZhanghuguanliFragment in onActivityCreated.
 */
package com.example.naiwen3.ui.shezhi;

import androidx.lifecycle.ViewModel;

public class ZhanghuguanliViewModel extends ViewModel {

}
