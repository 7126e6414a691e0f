/*
 * Holds no state; Home1Fragment obtains it scoped to itself.
 */
package com.example.naiwen3.ui.home;

import androidx.lifecycle.ViewModel;

public class Home1ViewModel extends ViewModel {

    public Home1ViewModel(){

    }
}
