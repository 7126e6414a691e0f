/*
 * Shows statistics and a two-line curve for one device and date, read from the arguments "xlh" and
 * "date". initView wires the top bar's back button. setTongjiData then fills tvZuigao, tvZuidi and
 * tvPingjun from the gettongjidata reply, and setThiData fetches the arrays ids, scwd and xcwd and
 * draws them. The chart helpers share state through fields: initChart stores the axes and legend,
 * showLineChart sets the chart data, and the later steps read both. Each fetch catches its own
 * exceptions, so a failed statistics request does not stop the curve from loading.
 */
package com.example.naiwen3.ui.wendubaojing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.LineChartMarkView;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuxianFragment extends Fragment {

    private QuxianViewModel mViewModel;
    private TextView tvZuigao, tvZuidi, tvPingjun;
    private LineChart lineChart;
    private TopBar topBar;
    /**
     * Device serial from the "xlh" argument; it is sent as xlh for the statistics and as imei for
     * the curve data.
     */
    private String xlh;
    /**
     * Date from the "date" argument; an empty value means the curve request leaves out the date
     * parameter.
     */
    private String date;

    private Legend legend;//图例
    private XAxis xAxis;  //x轴设置
    private YAxis leftYAxis, rightYaxis;  //y轴设置

    public static QuxianFragment newInstance() {
        return new QuxianFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quxian, container, false);
        // The arguments must be non-null; BaojingjiluFragment supplies both keys, and a missing
        // key becomes an empty string.
        xlh = getArguments().getString("xlh", "");
        date = getArguments().getString("date", "");
        initView(root);
        return root;
    }

    private void initView(View root){
        topBar = root.findViewById(R.id.quxian_topbar);
        // The listener receives no view, so the NavController is found from root.
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // 返回到上一页面
                Navigation.findNavController(root).navigateUp();
            }
            @Override
            public void OnRightButtonClick() {
            }
        });

        tvZuigao = root.findViewById(R.id.tv_quxian_zuigao);
        tvZuidi = root.findViewById(R.id.tv_quxian_zuidi);
        tvPingjun = root.findViewById(R.id.tv_quxian_pingjun);
        lineChart = root.findViewById(R.id.linechart_quxian);

        // 从服务器获取统计数据
        setTongjiData(xlh, date);
        // 从服务器获取温度数据
        setThiData(xlh, date);
    }

    private void setTongjiData(String xlh, String date){
        try {
            // 发送请求给服务器
            String url = "http://monitor.example/naiwen/androidapi.php?action=gettongjidata&xlh=" + xlh + "&date=" + date;
            String tongjiJSON = HttpUtils.readParse(url);
            // The reply must be a JSON object with zg, zd and pj; a missing key throws
            // JSONException before any setText runs, so all three text views keep their layout
            // text.
            JSONObject jsonObject = new JSONObject(tongjiJSON);

            String zg = jsonObject.getString("zg");
            String zd = jsonObject.getString("zd");
            String pj = jsonObject.getString("pj");

            tvZuigao.setText(zg);
            tvZuidi.setText(zd);
            tvPingjun.setText(pj);


        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setThiData(String xlh, String date){
        try {
            String thiJSON;
            // Both branches send the same action; only a non-empty date adds the date parameter,
            // appended as given.
            if (date.equals("")){
                String url = "http://monitor.example/naiwen/androidapi.php?action=getrealdata1&imei=" + xlh;
                thiJSON = HttpUtils.readParse(url);
                System.out.println(url);
            } else {
                String url = "http://monitor.example/naiwen/androidapi.php?action=getrealdata1&imei=" + xlh + "&date=" + date;
                thiJSON = HttpUtils.readParse(url);
                System.out.println(url);
            }

            JSONObject jsonObject = new JSONObject(thiJSON);

            JSONArray jsonIDS = jsonObject.getJSONArray("ids");
            JSONArray jsonSCWD = jsonObject.getJSONArray("scwd");
            JSONArray jsonXCWD = jsonObject.getJSONArray("xcwd");

            List<String> x = new ArrayList<>();
            List<Float> y1 = new ArrayList<>();
            List<Float> y2 = new ArrayList<>();
            // The length of ids drives the loop, so scwd and xcwd need at least as many entries; a
            // shorter array or a non-numeric value throws, and the catch skips the whole chart,
            // which then has no data.
            for (int i = 0; i < jsonIDS.length(); i++) {
                x.add(jsonIDS.getString(i));
                y1.add(Float.valueOf(jsonSCWD.getString(i)));
                y2.add(Float.valueOf(jsonXCWD.getString(i)));
            }
            // These four calls must run in this order: initChart stores the axis fields that
            // setMarkerView reads, and showLineChart sets the data that setChartFillDrawable
            // needs.
            initChart(lineChart, x);
            showLineChart(lineChart, y1, y2, "THI指数", Color.parseColor("#F2F4F7"));
            setChartFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            // 设置交互提示
            setMarkerView(lineChart);

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Applies the chart styling and stores xAxis, leftYAxis, rightYaxis and legend in fields.
     * Labels come from x by index: with x = ["a","b","c"], the point at x value 2 is labeled "c",
     * which matches the Entry x values from showLineChart.
     */
    private void initChart(LineChart lineChart, List<String> x){
        // 不显示表格颜色
        lineChart.setDrawGridBackground(false);
        // 不显示表格边框
        lineChart.setDrawBorders(false);
        // 拖拽
        lineChart.setDragEnabled(true);
        // 触摸
        lineChart.setTouchEnabled(true);
        // 背景颜色
        lineChart.setBackgroundColor(Color.parseColor("#6FCF97"));
        // y轴、x轴动画
        lineChart.animateY(2500);
        lineChart.animateX(1500);

        // 不显示描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);



        //  x轴 y轴
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();
        // 设置x轴在下方显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置x轴显示最小值、粒度
        xAxis.setAxisMinimum(0f);
        // Granularity 1 keeps the x labels on whole-number steps, the only positions that map to
        // entries of x.
        xAxis.setGranularity(1f);
        //设置x轴自定义显示个数以及显示点是否居中
        xAxis.setLabelCount(6, false);
        //设置x轴坐标标签不居中显示
        xAxis.setCenterAxisLabels(false);
        //设置x轴显示的数据
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(x);
        xAxis.setValueFormatter(indexAxisValueFormatter);
        // 设置y轴从0开始
        leftYAxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        xAxis.setDrawGridLines(false);  // 设置x轴 不画网格
        xAxis.setTextColor(Color.parseColor("#F2F4F7")); // 设置x轴字体颜色
        rightYaxis.setDrawGridLines(false); // 设置y轴右侧不画网格
        leftYAxis.setDrawGridLines(true); // 设置y轴左侧网格
        leftYAxis.setTextColor(Color.parseColor("#F2F4F7")); // 设置左侧y轴字体颜色

        //设置左侧网格样式为虚线
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);

        //设置右侧Y轴不显示
        rightYaxis.setEnabled(false);

        // 图例在屏幕左下方
        legend = lineChart.getLegend();
        // The legend is hidden; the style settings below take effect only if it is enabled again.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);//图例以折线形状显示
        legend.setTextSize(12);//字体
        legend.setTextColor(Color.parseColor("#F2F4F7"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * Builds two LineDataSets over the same x positions and sets them as the chart data. Each
     * Entry's x is the index i, which matches initChart's index labels. The size of y1 drives the
     * loop, so y2 must be at least as long or get(i) throws IndexOutOfBoundsException; setThiData
     * fills both in one loop, so their sizes match. entry1 becomes data set 0, the one
     * setChartFillDrawable styles.
     */
    public void showLineChart(LineChart lineChart, List<Float> y1, List<Float> y2, String name, int color) {
        // y轴数据集合
        List<Entry> entry1 = new ArrayList<>();
        List<Entry> entry2 = new ArrayList<>();
        for (int i = 0; i < y1.size(); i++) {
            Float scwd = y1.get(i);
            entry1.add(new Entry(i, scwd));
            Float xcwd = y2.get(i);
            entry2.add(new Entry(i, xcwd));
        }
        // 数据集合
        LineDataSet dataSet = new LineDataSet(entry1, name);
        // initLineDataSet's setColor(color) replaces this color; setThiData passes the same value.
        dataSet.setColor(Color.parseColor("#F2F4F7"));
        initLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
        LineData data = new LineData(dataSet);

       LineDataSet dataSet1 = new LineDataSet(entry2, name);
       dataSet1.setColor(Color.parseColor("#F2F4F7"));
        initLineDataSet(dataSet1, color, LineDataSet.Mode.LINEAR);
        // As data set 1, this line gets no fill drawable from setChartFillDrawable and keeps the
        // plain fill set by initLineDataSet.
        data.addDataSet(dataSet1);

        lineChart.setData(data);

    }

    /**
     * LineDataSet每一个对象就是一条连接线
     *
     * @param lineDataSet 连接线对象
     * @param color       颜色 不同的曲线对象，尽量区分
     * @param mode        折线显示模式
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        //设置折线宽度
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        //不绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(true);

        lineDataSet.setValueTextSize(10f);
        //设置折线图填充(渐变色)
        lineDataSet.setDrawFilled(true);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        lineDataSet.setMode(mode);
        //不显示数据点上的数值
        lineDataSet.setDrawValues(false);
    }

    /**
     * 设置图表填充
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Does nothing until showLineChart has set data; after that, only data set 0 (the y1 line)
        // gets the drawable before the redraw.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            //设置折线图填充
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /**
     * 设置交互提示图
     */
    public void setMarkerView(LineChart lineChart) {
        // Reads the xAxis and leftYAxis fields set in initChart, so calling this before initChart
        // throws NullPointerException. The marker is given the axes' own value formatters.
        LineChartMarkView mv = new LineChartMarkView(getContext(), xAxis.getValueFormatter(),leftYAxis.getValueFormatter());
        mv.setChartView(lineChart); // For bounds control 绑定数据
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // 重新绘制
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches the ViewModel scoped to this fragment once the activity exists.
        mViewModel = new ViewModelProvider(this).get(QuxianViewModel.class);
    }

}
