// Stand-in for MPAndroidChart's PieData: chart data holding one pie data set.
package chart;

public class PieChartData extends BaseChartData {

    public PieChartData(PieChartDataSet dataSet) {
        dataSets.add(dataSet);
    }
}
