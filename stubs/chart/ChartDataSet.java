// Stand-in for the pie chart library's base data set: whether the chart writes each slice's value.
package chart;

import chartset.DataSetItem;

public class ChartDataSet implements DataSetItem {

    public boolean drawValues = true;
}
