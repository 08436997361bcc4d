/*
 * Declares an empty abstract base type with no members, for subclassing.
 */
package app.home;

public abstract class BaseHolder
{
  
}
