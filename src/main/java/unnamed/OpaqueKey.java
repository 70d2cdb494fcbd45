/*
 * Value wrapper around a string whose equality and hash come from the string alone, so two
 * instances with equal keys are interchangeable as map or set keys.
 */
package unnamed;

public final class OpaqueKey
{
    public final String key;

    public OpaqueKey(String key)
    {
        this.key = key;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof OpaqueKey))
        {
            return false;
        }
        OpaqueKey other2 = (OpaqueKey) other;
        // A null key makes equals and hashCode throw NullPointerException.
        return this.key.equals(other2.key);
    }

    @Override
    public int hashCode()
    {
        return this.key.hashCode();
    }

    @Override
    public String toString()
    {
        return "OpaqueKey(key=" + this.key + ")";
    }
}
