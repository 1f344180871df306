package unnamed;

/** A spherical mesh. */
public final class SphereMesh {

  /** A mesh buffer of vertex and texture coordinates. */
  public static final class MeshBuffer {
    public final int primitiveType;
    /** Positional coordinates. Array contains {@code mVertexCount * 3} elements. */
    public final float[] vertices;
    /** Texture coordinates. Array contains {@code mVertexCount * 2} elements. */
    public final float[] textureCoords;
    public final int drawMode;

    public MeshBuffer(
        int primitiveType, float[] vertices, float[] textureCoords, int drawMode) {
      this.primitiveType = primitiveType;
      // Three position floats must pair with two texture floats per vertex. For example, 10
      // vertices need 30 * 2 == 20 * 3. The long casts keep the products from overflowing int.
      kn.a((long) vertices.length * 2 == (long) textureCoords.length * 3);
      this.vertices = vertices;
      this.textureCoords = textureCoords;
      this.drawMode = drawMode;
    }

    public int getVertexCount() {
      return vertices.length / 3;
    }
  }

  /** A group of {@link MeshBuffer}s. */
  public static final class MeshGroup {
    public final MeshBuffer[] buffers;

    public MeshGroup(MeshBuffer... meshBuffers) {
      buffers = meshBuffers;
    }

    public MeshBuffer getBuffer(int index) {
      return buffers[index];
    }

    public int getBufferCount() {
      return buffers.length;
    }
  }

  /**
   * Returns a sphere with the given properties.
   *
   * @param radius Radius of the ball.
   * @param latitudes Number of ellipses that determine the tesselation.
   * @param longitudes Number of circular arcs that determine the tesselation.
   * @param verticalFovDegrees Vertical field of view for the mesh in degrees.
   * @param horizontalFovDegrees Horizontal field of view for the mesh in degrees.
   * @param meshData Value stored in {@link #order} of the returned mesh.
   * @return Sphere whose center is at {0, 0, 0}.
   */
  public static SphereMesh createSphere(
      float radius,
      int latitudes,
      int longitudes,
      float verticalFovDegrees,
      float horizontalFovDegrees,
      int meshData) {
    // Radius must be positive and there must be at least one latitude and one longitude. Vertical
    // field is limited to (0, 180] and horizontal to (0, 360].
    kn.a(radius > 0);
    kn.a(latitudes >= 1);
    kn.a(longitudes >= 1);
    kn.a(verticalFovDegrees > 0 && verticalFovDegrees <= 180);
    kn.a(horizontalFovDegrees > 0 && horizontalFovDegrees <= 360);
    // Compute angular size in radians of each UV quad.
    float verticalFovRads = (float) Math.toRadians(verticalFovDegrees);
    float horizontalFovRads = (float) Math.toRadians(horizontalFovDegrees);
    float quadHeightRads = verticalFovRads / latitudes;
    float quadWidthRads = horizontalFovRads / longitudes;

    // Each latitude strip has 2 * (longitudes + 1) vertices plus 2 duplicated ones.
    int vertexCount = (2 * (longitudes + 1) + 2) * latitudes;
    // Default sphere: (2 * 73 + 2) * 36 = 5328 vertices, giving 15984 position floats and 10656
    // texture floats.
    float[] vertices = new float[vertexCount * 3];
    float[] textureCoords = new float[vertexCount * 2];
    int vi = 0;
    int ti = 0;
    for (int lat = 0; lat < latitudes; lat++) {
      // Latitudes span -verticalFov/2 to +verticalFov/2; at 180 degrees that is -90 to 90 degrees.
      float theta1 = quadHeightRads * lat - (verticalFovRads / 2);
      float theta2 = quadHeightRads * (lat + 1) - (verticalFovRads / 2);
      for (int lon = 0; lon < longitudes + 1; lon++) {
        for (int i = 0; i < 2; i++) {
          float theta = (i == 0) ? theta1 : theta2;
          float phi = lon * quadWidthRads;
          // Offsetting phi by PI minus half the horizontal field centres the covered arc.
          vertices[vi++] = -(float) (radius * Math.sin(phi + (float) Math.PI - horizontalFovRads / 2) * Math.cos(theta));
          vertices[vi++] = (float) (radius * Math.sin(theta));
          vertices[vi++] = (float) (radius * Math.cos(phi + (float) Math.PI - horizontalFovRads / 2) * Math.cos(theta));
          // u runs from 0 to 1 across the longitudes, and v runs from 0 to 1 across the latitudes.
          textureCoords[ti++] = phi / horizontalFovRads;
          textureCoords[ti++] = (float) (lat + i) * quadHeightRads / verticalFovRads;

          // Runs exactly twice per latitude strip; this is the +2 counted in vertexCount. Without
          // it, each strip would leave two vertices unfilled.
          if ((lon == 0 && i == 0) || (lon == longitudes && i == 1)) {
            // Begin new strip by duplicating first and last vertices.
            System.arraycopy(vertices, vi - 3, vertices, vi, 3);
            vi += 3;
            System.arraycopy(textureCoords, ti - 2, textureCoords, ti, 2);
            ti += 2;
          }
        }
      }
    }
    MeshBuffer meshBuffer =
        new MeshBuffer(0, vertices, textureCoords, 1);
    MeshGroup meshGroup = new MeshGroup(meshBuffer);
    return new SphereMesh(meshGroup, meshData);
  }

  /** Returns a full sphere with the default tessellation. */
  public static SphereMesh createDefaultSphere(int meshData) {
    int radius = 50;
    int latitudes = 36;
    int longitudes = 72;
    float verticalFovDeg = 180;
    float horizontalFovDeg = 360;
    return createSphere(radius, latitudes, longitudes, verticalFovDeg, horizontalFovDeg, meshData);
  }

  public final MeshGroup primaryGroup;
  public final MeshGroup secondaryGroup;
  public final boolean sharedGroups;
  public final int order;

  public SphereMesh(MeshGroup meshGroup, int order) {
    // Passes one group as both, so sharedGroups is true.
    this(meshGroup, meshGroup, order);
  }

  public SphereMesh(MeshGroup primaryGroup, MeshGroup secondaryGroup, int order) {
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.order = order;
    // Compares references, not contents, so two equal but distinct groups give false.
    sharedGroups = primaryGroup == secondaryGroup;
  }
}
