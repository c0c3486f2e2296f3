package uk.co.norralio.gis;

public final class BngUtil {

    // NOTE: These values are coords approximately in the bottom left and top right corners of a
    // box around the UK. They are used to determine if a pair of lat/lon coords are OUTSIDE the
    // UK.
    private static final double SOUTH = 49.766133;
    private static final double NORTH = 61.464083;
    private static final double EAST = 3.633984;
    /**
     * Western longitudes are negative, so WEST must stay below EAST.
     */
    private static final double WEST = -7.555904;

    private BngUtil() { }

  /**
   * If the lat/lon coords we have fall outside the bounds of the UK then the grid reference
   * would technically return an invalid coordinate.
   *
   * @param latitude  the latitude to check
   * @param longitude  the longitude to check
   * @return  true if in the bounds of the UK; otherwise, false
   */
    public static boolean isUkGridBounds(double latitude, double longitude) {
        // Bounds are inclusive, so a point exactly on an edge counts as inside; NaN fails every
        // comparison and gives false.
        boolean latWithinBounds = latitude <= NORTH && latitude >= SOUTH;
        boolean lonWithinBounds = longitude <= EAST && longitude >= WEST;
        return latWithinBounds && lonWithinBounds;
    }
}
