/*
 * Binds the item_pop_test layout, whose root is a LinearLayout rather than a FrameLayout, to one
 * Button and four TextViews. Inflation goes through the two inflate overloads into bind, or bind
 * is called directly on an existing view. bind searches each ID in turn and builds the instance
 * only when all five views are found.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

/**
 * 视图绑定类，简化调用，自动生成的代码用于直接访问布局中的控件
 * 绑定到 item_pop_test.xml 文件
 */
public final class ItemPopTestBinding implements ViewBinding {
    /**
     * Set to the view given to bind, cast to LinearLayout; getRoot returns this same reference.
     */
    @NonNull
    private final LinearLayout rootView; // 根布局，为 LinearLayout

    @NonNull
    public final Button btnPopChakan; // “查看”按钮控件

    @NonNull
    public final TextView tvPopMsg; // 消息内容文本控件

    @NonNull
    public final TextView tvPopSbname; // 设备名称文本控件

    @NonNull
    public final TextView tvPopTemp; // 温度显示文本控件

    @NonNull
    public final TextView tvPopTime; // 时间显示文本控件

    // 私有构造方法，防止外部直接调用，必须通过 inflate 或 bind 创建对象
    private ItemPopTestBinding(@NonNull LinearLayout rootView,
                               @NonNull Button btnPopChakan,
                               @NonNull TextView tvPopMsg,
                               @NonNull TextView tvPopSbname,
                               @NonNull TextView tvPopTemp,
                               @NonNull TextView tvPopTime) {
        this.rootView = rootView; // 设置根视图
        this.btnPopChakan = btnPopChakan; // 设置按钮
        this.tvPopMsg = tvPopMsg; // 设置消息文本
        this.tvPopSbname = tvPopSbname; // 设置设备名文本
        this.tvPopTemp = tvPopTemp; // 设置温度文本
        this.tvPopTime = tvPopTime; // 设置时间文本
    }

    /**
     * Returns the LinearLayout type directly, narrowing the View return type that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // 实现接口方法，返回根布局
        return rootView;
    }

    /**
     * 通过 LayoutInflater 加载布局，创建绑定对象
     * 使用默认父容器 null 和 attachToParent false
     */
    @NonNull
    public static ItemPopTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the item view is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater、父容器和是否附加到父容器的标志创建绑定对象
     */
    @NonNull
    public static ItemPopTestBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // 加载对应布局文件
        View root = inflater.inflate(R.layout.item_pop_test, parent, false);
        // The inflater is kept from attaching so that root stays the item's own LinearLayout; when
        // the flag is true the parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root); // 如果需要，附加到父容器
        }
        return bind(root); // 绑定视图控件
    }

    /**
     * 绑定布局的各个控件到成员变量
     */
    @NonNull
    public static ItemPopTestBinding bind(@NonNull View view) {
        // Reused so that each failure message uses the ID from the lookup that just failed.
        int id; // 用于存储控件ID

        id = R.id.btn_pop_chakan; // 查找“查看”按钮
        Button btnPopChakan = ViewBindings.findChildViewById(view, id);
        // Views are checked in the order button, msg, sbname, temp, time. The first missing view
        // throws with a name like <package>:id/btn_pop_chakan, and later views are not searched.
        if (btnPopChakan == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_pop_msg; // 查找消息文本控件
        TextView tvPopMsg = ViewBindings.findChildViewById(view, id);
        if (tvPopMsg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_pop_sbname; // 查找设备名称文本控件
        TextView tvPopSbname = ViewBindings.findChildViewById(view, id);
        if (tvPopSbname == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_pop_temp; // 查找温度文本控件
        TextView tvPopTemp = ViewBindings.findChildViewById(view, id);
        if (tvPopTemp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_pop_time; // 查找时间文本控件
        TextView tvPopTime = ViewBindings.findChildViewById(view, id);
        // Once all five pass, the root is cast to LinearLayout as the binding is created, so a
        // root of another type fails with a ClassCastException.
        if (tvPopTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 所有控件成功找到，创建绑定对象并返回
        return new ItemPopTestBinding((LinearLayout) view, btnPopChakan, tvPopMsg, tvPopSbname, tvPopTemp, tvPopTime);
    }
}
