// Stand-in for the prayer-time library com.azan, which no reachable registry serves: a calculation
// method, kept as com.batoulapps.adhan's parameters.
package com.azan;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Madhab;

public class Method {
    public static final Companion Companion = new Companion();

    final CalculationParameters parameters;

    private Method(CalculationParameters parameters) {
        this.parameters = parameters;
    }

    public static final class Companion {
        /** University of Islamic Sciences, Karachi: fajr and isha at 18 degrees, Hanafi asr. */
        public Method getKARACHI_HANAF() {
            CalculationParameters parameters = CalculationMethod.KARACHI.getParameters();
            parameters.madhab = Madhab.HANAFI;
            return new Method(parameters);
        }
    }
}
