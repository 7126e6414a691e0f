/*
 * Empty view model for the add-device screen; it holds no state.
 */
package com.example.naiwen3.ui.shebeiguanli;

import androidx.lifecycle.ViewModel;

public class AddsbViewModel extends ViewModel {
}
