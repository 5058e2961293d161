package bl

import android.content.res.Resources

/** The one repository over the app's resources; the first one made is kept in [instance]. */
class ResourcesRepository(@JvmField val args: Args) {

    /** What the repository is made from. */
    class Args(@JvmField val resources: Resources)

    companion object {
        /** The repository in use, or null before the first is made. */
        @Volatile
        @JvmStatic
        var instance: ResourcesRepository? = null
    }
}
