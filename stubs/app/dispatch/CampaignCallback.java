// Stand-in for MyTracker: CampaignCallback, members its callers use.
package app.dispatch;

public class CampaignCallback {
}
