/*
 * Holds the JPush message permission name as a constant under the app package.
 */
package materials.building.chengdu.com.myapplication;

public final class Manifest
{
    public static final class permission
    {
        public static final String JPUSH_MESSAGE = "materials.building.chengdu.com.myapplication.permission.JPUSH_MESSAGE";
    }
}
