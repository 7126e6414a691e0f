package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.naiwen3.R;

/**
 * 简单的视图绑定类，对应 fragment_slideshow.xml 布局文件
 */
public final class FragmentSlideshowBinding implements ViewBinding {
    /**
     * No child views are bound. The only requirement on fragment_slideshow is that its root be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView; // 根布局引用

    // 构造函数，保存根视图
    private FragmentSlideshowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // 返回根布局视图
        return rootView;
    }

    /**
     * 使用 LayoutInflater 创建绑定对象
     * @param inflater 布局加载器
     * @return FragmentSlideshowBinding 实例
     */
    @NonNull
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater、父容器和是否附加到父容器标志来创建绑定对象
     * @param inflater 布局加载器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return FragmentSlideshowBinding 实例
     */
    @NonNull
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // 通过 LayoutInflater 加载对应 fragment_slideshow 布局文件
        View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root); // 若需要，将视图添加到父容器中
        }
        return bind(root); // 返回绑定好的对象
    }

    /**
     * 将现有的视图绑定到此绑定类
     * @param rootView 根视图
     * @return FragmentSlideshowBinding 实例
     */
    @NonNull
    public static FragmentSlideshowBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null view is rejected here, naming the
        // parameter. A root that is not a ConstraintLayout then fails the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // 创建绑定实例，包含视图引用
        return new FragmentSlideshowBinding((ConstraintLayout) rootView);
    }
}
