/*
 * ViewModel with no state, fetched by YilianjieFragment in onActivityCreated.
 */
package com.example.naiwen3.ui.shebeiguanli;

import androidx.lifecycle.ViewModel;

public class YilianjieViewModel extends ViewModel {

}
