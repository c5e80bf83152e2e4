/*
 * Limits a display to once per 600 seconds: setLastlyAdDisplayed records the current epoch second,
 * and shouldDisplayAd compares the elapsed seconds with that record.
 */
package hk.eu.shoppinglist;

public class RedisplayInterstitial {

    private static final int intervalBetweenAds = 10*60;
    /**
     * Starts one full interval in the past, so the first check after the class loads returns true.
     */
    private static long lastlyAdDisplayed = (getSystemTime() - intervalBetweenAds);

    public RedisplayInterstitial() {

    }

    public static void setLastlyAdDisplayed() {
        lastlyAdDisplayed = getSystemTime();
    }

    public static long getSystemTime() {
        return System.currentTimeMillis()/1000 ;
    }

    public static boolean shouldDisplayAd(){
        return (getSystemTime() - lastlyAdDisplayed) >= intervalBetweenAds;
    }
}
