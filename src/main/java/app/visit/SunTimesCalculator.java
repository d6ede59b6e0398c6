/*
 * Computes one day's sunrise and sunset for a latitude and longitude, and decides whether the sun
 * is up at the given instant. calculate overwrites state, sunrise and sunset on every call, so the
 * fields always reflect the most recent call. The static shared field gives one place to keep an
 * instance, whose values then follow whichever caller ran calculate last.
 */
package app.visit;

public final class SunTimesCalculator {
    public static SunTimesCalculator shared;
    // 0 while the sun is up, 1 while it is down.
    public int state;
    public long sunrise;
    public long sunset;

    public SunTimesCalculator(int state, long sunrise, long sunset) {
        this.state = state;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    // Sunrise equation; times are epoch millis, -1 when the sun never rises or never sets that day.
    public void calculate(long now, double latitude, double longitude) {
        // Fractional days since the fixed reference instant, at 8.64E07 milliseconds per day.
        float days = (now - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeFraction = -longitude / 360.0;
        // Rounds to the whole transit day nearest to now for this longitude, so the times that
        // follow belong to that day.
        double transitDay = Math.round(days - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction;
        double transitPartial = Math.sin(anomaly) * 0.0053 + transitDay;
        double transit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitPartial;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRadians = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRadians);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRadians);
        // Values outside -1..1 have no hour angle. At 1 or above the sun stays below the chosen
        // altitude all day, so state is 1; at -1 or below it stays above it, so state is 0.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        if (cosHourAngle >= 1.0d) {
            this.state = 1;
            this.sunrise = -1;
            this.sunset = -1;
        } else if (cosHourAngle <= -1.0d) {
            this.state = 0;
            this.sunrise = -1;
            this.sunset = -1;
        } else {
            // The hour angle as a fraction of a full day. Sunset lies that far after the transit
            // and sunrise that far before it, and both are converted back to epoch milliseconds
            // from the same reference instant.
            double hourFraction = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunset = Math.round((transit + hourFraction) * 8.64E07) + 946728000000L;
            long earlier = Math.round((transit - hourFraction) * 8.64E07) + 946728000000L;
            this.sunrise = earlier;
            // The sun counts as up only strictly between sunrise and sunset; exactly at either
            // instant, state is 1.
            if (earlier < now && this.sunset > now) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }
    }

    public SunTimesCalculator() {
    }
}
