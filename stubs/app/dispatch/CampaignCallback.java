// Stand-in for MyTracker: callback of a campaign (install referrer) request.
package app.dispatch;

public class CampaignCallback {
}
