/*
 * Pairs a class with a name, which banner loading passes on as the ad unit id.
 */
package ads.wrapper;

public final class AdUnitInfo {
   public final Class clazz;
   public final String name;

   public AdUnitInfo(Class clazz, String name) {
      this.clazz = clazz;
      this.name = name;
   }
}
