/*
 * Empty view model for the Wi-Fi step; it holds no state.
 */
package com.example.naiwen3.ui.shebeiguanli;

import androidx.lifecycle.ViewModel;

public class LianjiewifiViewModel extends ViewModel {
}
