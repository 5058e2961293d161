package com.norviro.norviro.ui.assinatura;

import dagger.MembersInjector;

/**
 * MembersInjector for AssinaturaActivity that declares no members or injection logic of its own.
 */
public final class AssinaturaActivity_MembersInjector implements MembersInjector<AssinaturaActivity> {
}
