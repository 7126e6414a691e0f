/*
 * Empty ViewModel that QuxianFragment obtains, scoped to itself, in onActivityCreated.
 */
package com.example.naiwen3.ui.wendubaojing;

import androidx.lifecycle.ViewModel;

public class QuxianViewModel extends ViewModel {
}
