/*
 * Holds no state; GailanFragment obtains it scoped to itself.
 */
package com.example.naiwen3.ui.home;

import androidx.lifecycle.ViewModel;

public class GailanViewModel extends ViewModel {

    public GailanViewModel() {

    }

}
