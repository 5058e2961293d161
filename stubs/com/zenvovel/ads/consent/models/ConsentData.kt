// Stand-in for the Zenvovel ads SDK: the consent a user gave, as it sends it.
package com.zenvovel.ads.consent.models

class ConsentData
