// Stand-in for the pie chart library's pie entry: one equal slice, carrying its label.
package chart;

public class ChartLabel {

    public final String label;

    public ChartLabel(String label) {
        this.label = label;
    }
}
