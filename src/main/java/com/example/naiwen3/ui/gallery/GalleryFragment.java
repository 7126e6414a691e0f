/*
 * Shows one text view whose content comes from a GalleryViewModel. onCreateView gets the model
 * scoped to this fragment, inflates the layout through view binding, and observes the model's
 * text. onDestroyView then drops the binding.
 */
package com.example.naiwen3.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.naiwen3.databinding.FragmentGalleryBinding;

public class GalleryFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    private FragmentGalleryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        GalleryViewModel galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        final TextView textView = binding.textGallery;
        // Observing with the view's lifecycle rather than the fragment's stops updates once the
        // view is destroyed, while the model itself can outlive it.
        galleryViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
