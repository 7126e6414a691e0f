/*
 * Binds the fragment_yilianjie layout to a FrameLayout root, one Button and one TopBar. The
 * inflate overloads inflate detached, add the root to the parent on request, and call bind. bind
 * looks up both children and refuses to build the object if either one is missing.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

/**
 * 这是一个视图绑定类（View Binding）
 * 它的作用是简化访问 fragment_yilianjie.xml 布局文件中各个控件的代码
 */
public final class FragmentYilianjieBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView; // 根布局，这里是一个 FrameLayout，整个页面的最外层

    @NonNull
    public final Button btnYijianjieNext; // “下一步”按钮，用于进行下一步操作

    @NonNull
    public final TopBar tbYilianjie; // 自定义的顶部标题栏

    // 私有构造方法，外部无法直接创建对象，必须通过 inflate 或 bind 方法
    private FragmentYilianjieBinding(@NonNull FrameLayout rootView,
                                     @NonNull Button btnYijianjieNext,
                                     @NonNull TopBar tbYilianjie) {
        this.rootView = rootView; // 保存根布局
        this.btnYijianjieNext = btnYijianjieNext; // 保存“下一步”按钮引用
        this.tbYilianjie = tbYilianjie; // 保存顶部栏引用
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // 返回根布局对象
        return rootView;
    }

    /**
     * 用 LayoutInflater 加载布局并绑定到该对象
     * 传入参数为 inflater，不传父容器，不立即插入父容器
     */
    @NonNull
    public static FragmentYilianjieBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so there is no addView call and no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * 用 LayoutInflater 加载指定布局，并绑定控件
     * parent: 指定父布局
     * attachToParent: 是否立即添加到父布局中
     */
    @NonNull
    public static FragmentYilianjieBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // 加载 fragment_yilianjie 布局文件生成 View 对象
        View root = inflater.inflate(R.layout.fragment_yilianjie, parent, false);
        // The inflater never attaches, so root is the layout's own top view as bind expects; a
        // true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root); // 如果需要，附加到 parent 中
        }
        return bind(root); // 绑定控件
    }

    /**
     * 将已有的布局 View 绑定到当前类中，找到各控件引用
     */
    @NonNull
    public static FragmentYilianjieBinding bind(@NonNull View view) {
        // Reused so that the message is built from the ID that was being searched when the check
        // failed.
        int id;

        id = R.id.btn_yijianjie_next; // 查找“下一步”按钮控件
        Button btnYijianjieNext = ViewBindings.findChildViewById(view, id);
        // The button is checked before the top bar. If the button is missing, the top bar is never
        // looked up, and the message holds a full name such as <package>:id/btn_yijianjie_next.
        if (btnYijianjieNext == null) {
            // 如果找不到控件，抛出异常
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tb_yilianjie; // 查找顶部标题栏控件
        TopBar tbYilianjie = ViewBindings.findChildViewById(view, id);
        // With both views found, the root is cast to FrameLayout when the binding is built, so a
        // root of another type fails with a ClassCastException.
        if (tbYilianjie == null) {
            // 找不到也抛异常
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 返回绑定后的对象
        return new FragmentYilianjieBinding((FrameLayout) view, btnYijianjieNext, tbYilianjie);
    }
}
