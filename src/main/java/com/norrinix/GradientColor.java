package com.norrinix;

/**
 * Holds an array of gradient stop positions and an array of gradient stop colors.
 */
public class GradientColor {
  public final float[] positions;
  public final int[] colors;

  public GradientColor(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public int[] getColors() {
    return colors;
  }

  public float[] getPositions() {
    return positions;
  }

  public int getColorCount() {
    return colors.length;
  }

  /**
   * Interpolates the positions and colors of the two given gradients into this one.
   * If the two {@link GradientColor}s are not the same length, this will throw an
   * {@link IllegalArgumentException}
   */
  public void lerpColors(GradientColor gc1, GradientColor gc2, float progress) {
    if (gc1.colors.length != gc2.colors.length) {
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" +
          gc1.colors.length + " vs " + gc2.colors.length + ")");
    }

    // Writes into this instance's own arrays, so anything holding them from getColors or
    // getPositions sees the new values.
    for (int i = 0; i < gc1.colors.length; i++) {
      positions[i] = InterpolationUtils.lerpFloat(gc1.positions[i], gc2.positions[i], progress);
      colors[i] = ColorUtils.blendColor(progress, gc1.colors[i], gc2.colors[i]);
    }
  }
}
