// Stand-in for the Zenvovel ads SDK: the answer to an ad request, handed to its ad activity.
package com.zenvovel.ads

import java.io.Serializable

class AdResponse : Serializable
