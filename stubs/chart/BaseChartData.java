// Stand-in for MPAndroidChart's ChartData: the data sets that a chart draws.
package chart;

import chartset.DataSetItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChartData {

    public final List<DataSetItem> dataSets = new ArrayList<>();
}
