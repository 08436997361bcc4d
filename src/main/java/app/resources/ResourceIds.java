/*
 * Keeps two integer resource ids as named public constants.
 */
package app.resources;

public abstract class ResourceIds
{
  public static final int menuBannerId = 2131296390,
    menuContainerId = 2131296672;

}
