// Stand-in for the pie chart library's data set interface: the type that chart data holds its
// data sets as; BaseActivity casts each one back to ChartDataSet.
package chartset;

public interface DataSetItem {
}
