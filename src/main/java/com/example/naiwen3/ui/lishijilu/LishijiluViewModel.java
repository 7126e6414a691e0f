/*
 * Empty view model for the history screen; it holds no state.
 */
package com.example.naiwen3.ui.lishijilu;

import androidx.lifecycle.ViewModel;

public class LishijiluViewModel extends ViewModel {
}
