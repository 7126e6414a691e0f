/*
 * An empty ViewModel that holds no state and does no work.
 */
package com.example.naiwen3.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    public HomeViewModel() {

    }

}
