/*
 * Binds the fragment_shebeilist layout, exposing an ImageView, a LinearLayout and a TopBar below a
 * FrameLayout root as final fields. The inflate overloads inflate without attaching, add the root
 * to the parent when asked, and pass it to bind. bind looks up the three children by ID and throws
 * before construction if any of them is absent.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

/**
 * 设备列表界面对应的视图绑定类（由 ViewBinding 自动生成）
 * 简化控件查找，避免调用 findViewById，提高安全性与可维护性
 */
public final class FragmentShebeilistBinding implements ViewBinding {
    /**
     * The same view that bind received; getRoot returns it on every call.
     */
    @NonNull
    private final FrameLayout rootView;         // 根布局，FrameLayout类型

    @NonNull
    public final ImageView ivAddShebei;         // 添加设备的图标按钮

    @NonNull
    public final LinearLayout llSbglContainer;  // 设备列表容器，用于添加具体设备项

    @NonNull
    public final TopBar sblistTopbar;           // 顶部标题栏

    // 私有构造函数，防止外部直接创建对象
    private FragmentShebeilistBinding(@NonNull FrameLayout rootView,
                                      @NonNull ImageView ivAddShebei,
                                      @NonNull LinearLayout llSbglContainer,
                                      @NonNull TopBar sblistTopbar) {
        this.rootView = rootView;
        this.ivAddShebei = ivAddShebei;
        this.llSbglContainer = llSbglContainer;
        this.sblistTopbar = sblistTopbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // 返回布局的根控件
        return rootView;
    }

    /**
     * 使用 LayoutInflater 加载布局并创建绑定对象
     * @param inflater 布局加载器
     * @return 绑定对象实例
     */
    @NonNull
    public static FragmentShebeilistBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so addView is never reached and the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater、父容器和是否添加到父容器标志创建绑定对象
     * @param inflater 布局加载器
     * @param parent 父容器
     * @param attachToParent 是否自动添加到父容器
     * @return 绑定对象实例
     */
    @NonNull
    public static FragmentShebeilistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // 加载 fragment_shebeilist.xml 布局文件
        View root = inflater.inflate(R.layout.fragment_shebeilist, parent, false);
        // The inflater above never attaches, which keeps root pointing at the layout's own top
        // view rather than the parent; a true flag here needs a non-null parent.
        if (attachToParent) {
            // 如果需要添加到父容器，执行添加动作
            parent.addView(root);
        }
        // 绑定布局中的各控件
        return bind(root);
    }

    /**
     * 将已存在的视图绑定为 FragmentShebeilistBinding
     * @param view 视图根节点
     * @return 绑定后的实例
     */
    @NonNull
    public static FragmentShebeilistBinding bind(@NonNull View view) {
        // Reused across the lookups so that the exception text is built from whichever ID was
        // searched last.
        int id;

        // 查找并绑定添加设备按钮
        id = R.id.iv_add_shebei;
        ImageView ivAddShebei = ViewBindings.findChildViewById(view, id);
        // The order is add icon, list container, top bar. The first null stops bind, and
        // getResourceName expands the ID into a name of the form <package>:id/iv_add_shebei for
        // the message.
        if (ivAddShebei == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找并绑定设备列表容器
        id = R.id.ll_sbgl_container;
        LinearLayout llSbglContainer = ViewBindings.findChildViewById(view, id);
        if (llSbglContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 查找并绑定顶部标题栏
        id = R.id.sblist_topbar;
        TopBar sblistTopbar = ViewBindings.findChildViewById(view, id);
        // Once all three checks pass, the view is cast to FrameLayout as the binding is built, so
        // a root of another type fails only at that step.
        if (sblistTopbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 返回封装好的绑定对象
        return new FragmentShebeilistBinding((FrameLayout) view, ivAddShebei, llSbglContainer, sblistTopbar);
    }
}
