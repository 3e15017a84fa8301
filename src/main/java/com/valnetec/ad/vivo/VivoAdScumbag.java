/*
 * Vivo's AdScumbag, returned by VivoAppContextInterface.initAdScumbag, adding no members.
 */
package com.valnetec.ad.vivo;

import com.valnetec.ad.core.context.AbstractAdScumbag;

public class VivoAdScumbag extends AbstractAdScumbag {
}
