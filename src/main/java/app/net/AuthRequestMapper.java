/*
 * Checks an AuthRequestData for absent or unacceptable message fields and records each finding in
 * a PayloadBuilder that the caller receives. buildRequest runs the common presence checks.
 * buildResponse first looks at ChallengeCompletionInd; for "N" it validates AcsUiType and
 * dispatches to a per-type set of extra checks, each of which starts from a buildRequest result.
 * Alongside the checks, both methods keep advancing two static counters, most steps adding a
 * constant to one counter and storing the sum modulo 128 in the other, so each call leaves state
 * that the next call, from any caller, begins with.
 */
package app.net;

import app.ads.MetadataAdapter;

/**
 * Holds no instance state; both entry points are static and share the counter fields below, so the
 * order in which calls happen changes the counter values each one sees.
 */
public final class AuthRequestMapper {
    // Both counters are rotated on nearly every branch of the checks below.
    public static int sequenceIndex;
    /**
     * Starts at 1, so the first check of a fresh run reads 1; the two counters are usually written
     * alternately, one derived from the other.
     */
    public static int nextSequenceIndex = 1;

    /**
     * Returns a new builder listing each required field that StringUtils.isPresent reports absent,
     * in a fixed order, plus TransStatus when the challenge was completed with an unacceptable
     * status. The second argument of addMissingField is picked from counter parity on some checks
     * and fixed to false on others.
     */
    public static PayloadBuilder buildRequest(AuthRequestData data) {
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        if (!StringUtils.isPresent(data.getThreeDSServerTransID())) {
            int counter = nextSequenceIndex;
            // (a & b) + (a | b) equals a + b, so this is counter + 107; from the initial state 1 +
            // 107 = 108, stored as sequenceIndex 108, and the even sum selects the false branch.
            int sequence = (counter & 107) + (counter | 107);
            sequenceIndex = sequence % 128;
            // Parity is tested on the unreduced sum; since 128 is even, reducing first would give
            // the same result.
            if (sequence % 2 != 0) {
                payloadBuilder.addMissingField("ThreeDSServerTransID", true);
            } else {
                payloadBuilder.addMissingField("ThreeDSServerTransID", false);
            }
        }
        if (!StringUtils.isPresent(data.getAcsCounterAtoS())) {
            // Plain addition: continuing the example, 108 + 89 = 197, so nextSequenceIndex becomes
            // 69 and the odd sum passes false, the reverse flag sense of the previous check.
            int sequence = sequenceIndex + 89;
            nextSequenceIndex = sequence % 128;
            if (sequence % 2 != 0) {
                payloadBuilder.addMissingField("AcsCounterAtoS", false);
            } else {
                payloadBuilder.addMissingField("AcsCounterAtoS", true);
            }
        }
        if (!StringUtils.isPresent(data.getAcsTransID())) {
            int sequence = sequenceIndex;
            int common = sequence & 121;
            int exclusive = (sequence | 121) & ~common;
            int doubled = common << 1;
            // exclusive and doubled are the XOR and shifted AND of sequence and 121, and ((x | y)
            // << 1) - (x ^ y) equals x + y, so sequence3 is sequenceIndex + 121.
            int sequence3 = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
            nextSequenceIndex = sequence3 % 128;
            if (sequence3 % 2 != 0) {
                payloadBuilder.addMissingField("AcsTransID", false);
            } else {
                payloadBuilder.addMissingField("AcsTransID", true);
            }
            int sequence4 = nextSequenceIndex + 76;
            // ~x + 2x equals x - 1, so this stores (nextSequenceIndex + 75) % 128 back into
            // sequenceIndex.
            sequenceIndex = (~sequence4 + (sequence4 * 2)) % 128;
        }
        // A present indicator is inspected further only when it is exactly "Y", case-sensitive; an
        // absent one is itself reported missing in the else branch.
        if (StringUtils.isPresent(data.getChallengeCompletionInd())) {
            if (data.getChallengeCompletionInd().equals("Y")) {
                int sequence = nextSequenceIndex;
                sequenceIndex = ((sequence & 51) + (sequence | 51)) % 128;
                // With a completed challenge, TransStatus must pass isAllowedValue with category
                // 1; otherwise it is reported under the TransStatus name with flag false.
                if (!StringUtils.isAllowedValue(1, data.getTransStatus())) {
                    int sequence1 = nextSequenceIndex;
                    int combined = sequence1 | 23;
                    int doubled = combined << 1;
                    int sequence2 = -(~(sequence1 & 23) & combined);
                    // sequence2 works out to -(sequence1 ^ 23) and doubled to 2 * (sequence1 |
                    // 23); their sum, formed by the same x + y identity, is nextSequenceIndex +
                    // 23.
                    int sequence3 = ((doubled | sequence2) << 1) - (sequence2 ^ doubled);
                    sequenceIndex = sequence3 % 128;
                    int sequence4 = sequence3 % 2;
                    payloadBuilder.addMissingField("TransStatus", false);
                }
            }
        } else {
            int sequence = sequenceIndex;
            // XOR plus shifted AND is another form of addition, giving sequenceIndex + 67; the
            // flag below is fixed regardless of parity.
            int sequence2 = (sequence ^ 67) + ((sequence & 67) << 1);
            nextSequenceIndex = sequence2 % 128;
            int parity = sequence2 % 2;
            payloadBuilder.addMissingField("ChallengeCompletionInd", false);
            int sequence4 = nextSequenceIndex;
            int common = sequence4 & 45;
            int combined = sequence4 ^ 45 | common;
            // common and combined are the AND and OR of the counter with 45, and their sum equals
            // counter + 45.
            sequenceIndex = ((common ^ combined) + ((combined & common) << 1)) % 128;
        }
        if (!StringUtils.isPresent(data.getMessageVersion())) {
            nextSequenceIndex = (sequenceIndex + 43) % 128;
            payloadBuilder.addMissingField("MessageVersion", false);
            int sequence = sequenceIndex;
            // 2 * (79 | s) - (79 ^ s) equals s + 79, so this replaces the s + 43 written just
            // above; for example s = 10 leaves nextSequenceIndex at 89, not 53.
            int sequence1 = ((79 | sequence) * 2) - (~(79 & sequence) & (79 | sequence));
            nextSequenceIndex = sequence1 % 128;
        }
        if (!StringUtils.isPresent(data.getSdkTransID())) {
            int sequence = sequenceIndex;
            int doubled = (sequence ^ 95 | sequence & 95) << 1;
            int negated = -(~sequence & 95 | sequence & ~95);
            // doubled is 2 * (s | 95) and negated is -(s ^ 95); adding them yields s + 95.
            nextSequenceIndex = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            payloadBuilder.addMissingField("SdkTransID", false);
            int sequence3 = nextSequenceIndex;
            // Equals nextSequenceIndex + 49.
            sequenceIndex = (((sequence3 | 49) << 1) - (sequence3 ^ 49)) % 128;
        }
        int sequence = sequenceIndex;
        int common = sequence & 121;
        int combined = -(-(sequence ^ 121 | common));
        // Runs whether or not any field was missing; -(-x) is x, so the stored value is
        // sequenceIndex + 121 modulo 128.
        nextSequenceIndex = ((common ^ combined) + ((combined & common) << 1)) % 128;
        return payloadBuilder;
    }

    /**
     * A missing ChallengeCompletionInd is recorded first and may end the call early. Otherwise an
     * indicator equal to "N" in any case drives the AcsUiType checks, and any other value returns
     * a plain buildRequest result. acsUiType is read once up front so every later check uses the
     * same value.
     */
    public static PayloadBuilder buildResponse(AuthRequestData data) {
        String acsUiType = data.getAcsUiType();
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        if (!StringUtils.isPresent(data.getChallengeCompletionInd())) {
            int sequence = nextSequenceIndex;
            int common = sequence & 87;
            // The two bit expressions are 2 * (s | 87) and (s ^ 87) - 1; how they combine into the
            // stored value is decided by MetadataAdapter.differenceRemainder.
            sequenceIndex = MetadataAdapter.differenceRemainder((sequence ^ 87 | common) << 1, ~-((sequence | 87) & ~common), 1, 128);
            payloadBuilder.addMissingField("ChallengeCompletionInd", false);
            int sequence1 = nextSequenceIndex;
            int exclusive = sequence1 ^ 89;
            int doubled = (sequence1 & 89) << 1;
            // Same x + y identity: nextSequenceIndex + 89.
            sequenceIndex = (((exclusive | doubled) << 1) - (doubled ^ exclusive)) % 128;
        }
        // Whatever state the builder holds after the optional missing-field entry decides this
        // return; an invalid builder is handed back without running buildRequest.
        if (!payloadBuilder.isValid()) {
            nextSequenceIndex = (sequenceIndex + 89) % 128;
            return payloadBuilder;
        }
        int sequence = nextSequenceIndex;
        int exclusive = sequence ^ 3;
        // 2 * (s | 3) - (s ^ 3) equals s + 3; ~-x is x - 1, which the trailing - 1 cancels.
        int step = ((sequence & 3 | exclusive) << 1) - ~-exclusive - 1;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            data.getChallengeCompletionInd().equalsIgnoreCase("N");
            throw null;
        }
        // Only "N", matched ignoring case, leads to the AcsUiType checks; any other value goes to
        // the final buildRequest call.
        if (data.getChallengeCompletionInd().equalsIgnoreCase("N")) {
            // The builder's validity is overwritten with the category-2 isAllowedValue result for
            // acsUiType, so an unacceptable type reaches the invalid-field entry after this block.
            payloadBuilder.setValid(StringUtils.isAllowedValue(2, acsUiType));
            if (payloadBuilder.isValid()) {
                int counter = sequenceIndex;
                // "05" -> 0, "01" -> 1, "03" -> 2, "04" -> 3, "02" -> 4, anything else -> -1
                int uiTypeIndex = -1;
                // -2 - ~x equals x - 1, and x is counter + 24, so typeStep is sequenceIndex + 23.
                int typeStep = -2 - ~(((counter | 24) << 1) - (counter ^ 24));
                nextSequenceIndex = typeStep % 128;
                if (typeStep % 2 == 0) {
                    int hashCode = acsUiType.hashCode();
                    int crash = 82 / 0;
                }
                // Each case only sets the index and advances a counter; the separate switch below
                // performs the per-type checks.
                switch (acsUiType) {
                    case "01": {
                        int current = nextSequenceIndex;
                        int common = current & 53;
                        int combined = -(-(current | 53));
                        int updated = ((common ^ combined) + ((combined & common) << 1)) % 128;
                        sequenceIndex = updated;
                        int merged = updated | 93;
                        // updated is nextSequenceIndex + 53 and this line adds 93 to it; for
                        // example 10 gives 63, then 156 % 128 = 28.
                        nextSequenceIndex = ((merged << 1) - (merged & ~(updated & 93))) % 128;
                        uiTypeIndex = 1;
                        break;
                    }
                    case "02": {
                        int current = sequenceIndex;
                        int common = current & 83;
                        int combined = -(-(current ^ 83 | common));
                        // common is a subset of combined, so this reduces to 2 * (s | 83) - (s ^
                        // 83), which is sequenceIndex + 83.
                        nextSequenceIndex = (((common | combined) << 1) - (combined ^ common)) % 128;
                        uiTypeIndex = 4;
                        break;
                    }
                    case "03": {
                        int current = sequenceIndex;
                        int doubled = (current ^ 121 | current & 121) << 1;
                        int negated = -(~current & 121 | current & ~121);
                        int updated = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        nextSequenceIndex = updated;
                        // updated is sequenceIndex + 121; this expression is 2 * (u | 101) - (u ^
                        // 101), which is updated + 101.
                        sequenceIndex = (((updated ^ 101 | updated & 101) << 1) - (updated & ~101 | ~updated & 101)) % 128;
                        uiTypeIndex = 2;
                        break;
                    }
                    case "04": {
                        int current = nextSequenceIndex;
                        int common = current & 27;
                        // nextSequenceIndex + 27, stored in sequenceIndex.
                        sequenceIndex = (((current ^ 27 | common) << 1) - ((current | 27) & ~common)) % 128;
                        uiTypeIndex = 3;
                        break;
                    }
                    case "05": {
                        int current = sequenceIndex;
                        int sum = (current & 82) + (current | 82);
                        // sum is sequenceIndex + 82 and ~sum + 2 * sum is sum - 1, so the result
                        // is sequenceIndex + 81.
                        nextSequenceIndex = (~sum + (sum << 1)) % 128;
                        uiTypeIndex = 0;
                        break;
                    }
                    default:
                        break;
                }

                // Every typed branch starts from a fresh buildRequest result, so the general
                // missing-field entries come first and the type-specific ones are appended to that
                // builder.
                switch (uiTypeIndex) {
                    case 0: {
                        int current = nextSequenceIndex;
                        int doubled = (current | 107) << 1;
                        int negated = -(current ^ 107);
                        // doubled + negated is 2 * (c | 107) - (c ^ 107), which is
                        // nextSequenceIndex + 107.
                        int htmlStep = (doubled ^ negated) + ((negated & doubled) << 1);
                        sequenceIndex = htmlStep % 128;
                        if (htmlStep % 2 != 0) {
                            buildRequest(data);
                            StringUtils.isPresent(data.getAcsHtml());
                            throw null;
                        }
                        PayloadBuilder result = buildRequest(data);
                        // Type index 0 additionally needs AcsHtml; its absence both clears
                        // validity and records AcsHTML as invalid rather than missing.
                        if (!StringUtils.isPresent(data.getAcsHtml())) {
                            int next = nextSequenceIndex;
                            // next + 58 - 1, so sequenceIndex becomes nextSequenceIndex + 57.
                            int htmlCheck = (next ^ 58) + ((next & 58) << 1) - 1;
                            sequenceIndex = htmlCheck % 128;
                            int parity = htmlCheck % 2;
                            result.setValid(false);
                            result.addInvalidField("AcsHTML");
                        }
                        int latest = sequenceIndex;
                        int common = latest & 5;
                        // common - ~(latest | 5) - 1 collapses to (latest & 5) + (latest | 5),
                        // which is latest + 5.
                        int checkStep = common - ~(latest ^ 5 | common) - 1;
                        nextSequenceIndex = checkStep % 128;
                        if (checkStep % 2 == 0) {
                            throw null;
                        }
                        // latest + 84, and ~x + 2x then subtracts one, so nextSequenceIndex ends
                        // at latest + 83 modulo 128.
                        int shifted = ((latest | 84) << 1) - (latest ^ 84);
                        nextSequenceIndex = (~shifted + (shifted << 1)) % 128;
                        return result;
                    }
                    case 1: {
                        int current = sequenceIndex;
                        int common = current & 83;
                        // Passes the AND of the counter and 83 and a derived value to
                        // MetadataAdapter.differenceRemainder, which alone determines the new
                        // nextSequenceIndex.
                        nextSequenceIndex = MetadataAdapter.differenceRemainder(common, ~-(-(current ^ 83 | common)), 1, 128);
                        PayloadBuilder result = buildRequest(data);
                        // Type index 1 requires SubmitAuthenticationLabel and ChallengeInfoText,
                        // tested with isNotEmpty rather than isPresent.
                        if (!StringUtils.isNotEmpty(data.getSubmitAuthenticationLabel())) {
                            int next = nextSequenceIndex;
                            int flipped = next & ~17 | ~next & 17;
                            int doubled = -(-((next & 17) << 1));
                            // flipped and doubled sum to next + 17, and ((x | y) << 1) - (x ^ y)
                            // is that same sum.
                            sequenceIndex = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
                            result.addMissingField("SubmitAuthenticationLabel", false);
                            int latest = sequenceIndex;
                            int merged = (latest ^ 37 | latest & 37) << 1;
                            int negated = -(~latest & 37 | latest & ~37);
                            // (a & b) + (a | b) over the doubled OR and negated XOR gives latest +
                            // 37.
                            nextSequenceIndex = ((merged & negated) + (negated | merged)) % 128;
                        }
                        if (!StringUtils.isNotEmpty(data.getChallengeInfoText())) {
                            int latest = sequenceIndex;
                            // latest is sequenceIndex here, so nextSequenceIndex becomes
                            // sequenceIndex + 21.
                            nextSequenceIndex = ((latest & 21) + (latest | 21)) % 128;
                            result.addMissingField("ChallengeInfoText", false);
                            int next = nextSequenceIndex;
                            int merged = (next ^ 31 | next & 31) << 1;
                            int negated = -(~next & 31 | next & ~31);
                            sequenceIndex = ((merged & negated) + (negated | merged)) % 128;
                        }
                        int latest = sequenceIndex;
                        int flipped = latest ^ 109;
                        int doubled = -(-((latest & 109) << 1));
                        // checkStep is latest + 109 and finalStep below is latest + 23; since 109
                        // and 23 are both odd, the two sums always share parity, for example
                        // latest 4 gives 113 and 27.
                        int checkStep = (flipped ^ doubled) + ((flipped & doubled) << 1);
                        nextSequenceIndex = checkStep % 128;
                        if (checkStep % 2 == 0) {
                            throw null;
                        }
                        int merged = latest | 23;
                        int finalStep = (merged << 1) - (~(latest & 23) & merged);
                        nextSequenceIndex = finalStep % 128;
                        if (finalStep % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                    case 2: {
                        int current = sequenceIndex;
                        int common = current & 101;
                        int merged = current ^ 101 | common;
                        // common lies inside merged, so this is 2 * (s | 101) - (s ^ 101), which
                        // is sequenceIndex + 101.
                        nextSequenceIndex = (((common | merged) << 1) - (merged ^ common)) % 128;
                        PayloadBuilder result = buildRequest(data);
                        // Type index 2 checks ChallengeInfoText, SubmitAuthenticationLabel and
                        // ChallengeSelectInfo, taking the first two in the reverse order of index
                        // 1.
                        if (!StringUtils.isNotEmpty(data.getChallengeInfoText())) {
                            int next = nextSequenceIndex;
                            int infoStep = (next & ~53 | ~next & 53) + ((next & 53) << 1);
                            sequenceIndex = infoStep % 128;
                            int parity = infoStep % 2;
                            result.addMissingField("ChallengeInfoText", false);
                            int latest = nextSequenceIndex;
                            int sum = (latest & 24) + (latest | 24);
                            // Reads nextSequenceIndex, not the value just written; sum - 1 makes
                            // the stored value nextSequenceIndex + 23, replacing the infoStep
                            // result.
                            sequenceIndex = (~sum + (sum << 1)) % 128;
                        }
                        if (!StringUtils.isNotEmpty(data.getSubmitAuthenticationLabel())) {
                            int latest = sequenceIndex;
                            nextSequenceIndex = ((latest & 17) + (latest | 17)) % 128;
                            result.addMissingField("SubmitAuthenticationLabel", false);
                            int next = nextSequenceIndex;
                            sequenceIndex = ((next ^ 47) + ((next & 47) << 1)) % 128;
                        }
                        // An empty ChallengeSelectInfo collection counts as missing; size() is
                        // called directly on the getter's result.
                        if (data.getChallengeSelectInfo().size() <= 0) {
                            int next = nextSequenceIndex;
                            sequenceIndex = (((next | 15) << 1) - (next ^ 15)) % 128;
                            result.addMissingField("ChallengeSelectInfo", false);
                            int latest = nextSequenceIndex;
                            int overlap = latest & 111;
                            int rest = (latest | 111) & ~overlap;
                            int doubled = -(-(overlap << 1));
                            // rest and doubled are the XOR and twice the AND of latest and 111,
                            // summing to nextSequenceIndex + 111, which replaces the value set two
                            // lines earlier.
                            sequenceIndex = ((rest & doubled) + (rest | doubled)) % 128;
                        }
                        // Plain sequenceIndex + 39 into nextSequenceIndex.
                        int finalStep = sequenceIndex + 39;
                        nextSequenceIndex = finalStep % 128;
                        if (finalStep % 2 == 0) {
                            int crash = 50 / 0;
                        }
                        return result;
                    }
                    case 3: {
                        // Type index 3 checks ChallengeInfoText and OobContinueLabel, the latter
                        // with isPresent.
                        sequenceIndex = (nextSequenceIndex + 15) % 128;
                        PayloadBuilder result = buildRequest(data);
                        if (!StringUtils.isNotEmpty(data.getChallengeInfoText())) {
                            int current = sequenceIndex;
                            int common = current & 23;
                            // Equals current + 23 by the same collapse as above; here parity picks
                            // the flag, an even sum giving true, for example current 5 gives 28
                            // and true.
                            int infoStep = common - ~(current ^ 23 | common) - 1;
                            nextSequenceIndex = infoStep % 128;
                            if (infoStep % 2 == 0) {
                                result.addMissingField("ChallengeInfoText", true);
                            } else {
                                result.addMissingField("ChallengeInfoText", false);
                            }
                            int next = nextSequenceIndex;
                            int merged = (next ^ 45 | next & 45) << 1;
                            int negated = -(~next & 45 | next & ~45);
                            sequenceIndex = ((merged & negated) + (negated | merged)) % 128;
                        }
                        if (!StringUtils.isPresent(data.getOobContinueLabel())) {
                            int current = sequenceIndex;
                            int common = current & 123;
                            int combined = -(-(current ^ 123 | common));
                            nextSequenceIndex = ((common & combined) + (combined | common)) % 128;
                            result.addMissingField("OobContinueLabel", false);
                            int latest = sequenceIndex;
                            // Overwrites the value set three lines above with sequenceIndex + 67.
                            nextSequenceIndex = ((latest & 67) + (latest | 67)) % 128;
                        }
                        int current = sequenceIndex;
                        int common = current & 79;
                        int doubled = (current ^ 79 | common) << 1;
                        int negated = -((current | 79) & ~common);
                        // doubled + negated is 2 * (c | 79) - (c ^ 79), so sum is sequenceIndex +
                        // 79.
                        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                        int updated = sum % 128;
                        nextSequenceIndex = updated;
                        if (sum % 2 == 0) {
                            throw null;
                        }
                        // The final sequenceIndex comes from MetadataAdapter.differenceRemainder
                        // applied to twice (updated | 7) and (updated ^ 7) - 1.
                        sequenceIndex = MetadataAdapter.differenceRemainder((updated ^ 7 | updated & 7) << 1, ~-(~updated & 7 | updated & ~7), 1, 128);
                        return result;
                    }
                    case 4: {
                        int current = sequenceIndex;
                        // XOR plus shifted AND gives sequenceIndex + 55, whose parity selects the
                        // branch below.
                        int sum = (current ^ 55) + ((current & 55) << 1);
                        nextSequenceIndex = sum % 128;
                        PayloadBuilder result;
                        boolean hasInfoText;
                        if (sum % 2 == 0) {
                            result = buildRequest(data);
                            hasInfoText = StringUtils.isNotEmpty(data.getChallengeInfoText());
                            int crash = 88 / 0;
                        } else {
                            result = buildRequest(data);
                            hasInfoText = StringUtils.isNotEmpty(data.getChallengeInfoText());
                        }
                        if (!hasInfoText) {
                            int next = nextSequenceIndex;
                            int flipped = next ^ 93;
                            int doubled = -(-((next & 93) << 1));
                            sequenceIndex = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
                            result.addMissingField("ChallengeInfoText", false);
                            int latest = nextSequenceIndex;
                            // Replaces the value computed two lines above with nextSequenceIndex +
                            // 17.
                            sequenceIndex = ((latest & 17) + (latest | 17)) % 128;
                        }
                        if (!StringUtils.isNotEmpty(data.getSubmitAuthenticationLabel())) {
                            int next = nextSequenceIndex;
                            sequenceIndex = (((next | 23) << 1) - (next ^ 23)) % 128;
                            result.addMissingField("SubmitAuthenticationLabel", false);
                            int latest = sequenceIndex;
                            int flipped = latest ^ 7;
                            int doubled = -(-((latest & 7) << 1));
                            nextSequenceIndex = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
                        }
                        // Same empty-collection rule as type index 2; the second assignment in
                        // this block overwrites the OR-AND sum with sequenceIndex + 87.
                        if (data.getChallengeSelectInfo().size() <= 0) {
                            int latest = sequenceIndex;
                            int overlap = latest & 65;
                            int rest = (latest | 65) & ~overlap;
                            int doubled = overlap << 1;
                            nextSequenceIndex = ((rest & doubled) + (rest | doubled)) % 128;
                            result.addMissingField("ChallengeSelectInfo", false);
                            nextSequenceIndex = (sequenceIndex + 87) % 128;
                        }
                        int latest = sequenceIndex;
                        int overlap = latest & 51;
                        // 2 * (l | 51) minus ((l ^ 51) - 1) minus one is latest + 51.
                        int checkStep = ((latest ^ 51 | overlap) << 1) - ~-((latest | 51) & ~overlap) - 1;
                        int updated = checkStep % 128;
                        nextSequenceIndex = updated;
                        if (checkStep % 2 == 0) {
                            throw null;
                        }
                        int masked = updated & 99;
                        int combined = -(-(updated ^ 99 | masked));
                        // masked and combined are the AND and OR of updated with 99, so finalStep
                        // is updated + 99.
                        int finalStep = (masked & combined) + (combined | masked);
                        sequenceIndex = finalStep % 128;
                        if (finalStep % 2 != 0) {
                            int crash = 63 / 0;
                        }
                        return result;
                    }
                    default: {
                        // An AcsUiType that passed isAllowedValue but matched no case gets only
                        // the general request checks; fallbackStep is nextSequenceIndex + 125.
                        PayloadBuilder result = buildRequest(data);
                        int fallbackStep = nextSequenceIndex + 125;
                        sequenceIndex = fallbackStep % 128;
                        if (fallbackStep % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                }
            }
            // Reached when isAllowedValue rejected the type; the entry is recorded as invalid, not
            // missing, on the builder whose validity was already set false.
            payloadBuilder.addInvalidField("AcsUiType");
            int next = nextSequenceIndex;
            int flipped = next ^ 33;
            int doubled = -(-((next & 33) << 1));
            // (x & y) + (x | y) equals x + y, and flipped plus doubled is next + 33.
            int invalidStep = (flipped & doubled) + (doubled | flipped);
            sequenceIndex = invalidStep % 128;
            if (invalidStep % 2 != 0) {
                int crash = 6 / 0;
            }
            return payloadBuilder;
        }

        // Indicator present but not "N": the result is a new buildRequest builder, and the one
        // created at the top of this method is not returned.
        PayloadBuilder requestBuilder = buildRequest(data);
        int latest = nextSequenceIndex;
        // nextSequenceIndex + 59 by the AND-plus-OR identity.
        int finalStep = (latest & 59) + (latest | 59);
        sequenceIndex = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
        return requestBuilder;
    }
}
