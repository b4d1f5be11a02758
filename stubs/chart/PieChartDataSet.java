// Stand-in for MPAndroidChart's PieDataSet: the slices (one equal slice per entry), their colours
// (entry i takes colors[i], cycling when fewer) and the gap in pixels between slices.
package chart;

import java.util.ArrayList;
import java.util.List;

public class PieChartDataSet extends ChartDataSet {

    public final List<ChartLabel> entries;
    /**
     * Empty, where MPAndroidChart starts with one default colour.
     */
    public List<Integer> colors = new ArrayList<>();
    public float sliceSpace;

    public PieChartDataSet(ArrayList<ChartLabel> entries) {
        this.entries = entries;
    }
}
