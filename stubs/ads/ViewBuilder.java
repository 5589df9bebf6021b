// Stand-in for myTarget SDK: builds the views of a carousel card.
package ads;

public class ViewBuilder {
}
