/*
 * Value object pairing a ReadingPlan with whether it has been read and the text shown for it;
 * equality and hashing cover all three fields.
 */
package app.plan;

import app.model.ReadingPlan;
import kotlin.jvm.internal.Intrinsics;

public final class PlanLine {
    public final String descricaoFormatada;
    public final ReadingPlan planoMes;
    public final boolean statusLeitura;

    public PlanLine(ReadingPlan planoMes, boolean statusLeitura, String descricaoFormatada) {
        // Only the description is checked here; a null descricaoFormatada throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(descricaoFormatada, "descricaoFormatada");
        this.planoMes = planoMes;
        this.statusLeitura = statusLeitura;
        this.descricaoFormatada = descricaoFormatada;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanLine)) {
            return false;
        }
        PlanLine linhaPlano = (PlanLine) obj;
        // Intrinsics.areEqual compares null-tolerantly, so two lines that both hold null plans
        // still match.
        if (!Intrinsics.areEqual(this.planoMes, linhaPlano.planoMes) || this.statusLeitura != linhaPlano.statusLeitura || !Intrinsics.areEqual(this.descricaoFormatada, linhaPlano.descricaoFormatada)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31: a plan hash of 2, read true and a description hash of 5
        // give (2 * 31 + 1) * 31 + 5 = 1958.
        return this.descricaoFormatada.hashCode() + (((this.planoMes.hashCode() * 31) + (this.statusLeitura ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinhaPlano(planoMes=");
        sb.append(this.planoMes);
        sb.append(", statusLeitura=");
        sb.append(this.statusLeitura);
        sb.append(", descricaoFormatada=");
        return sb.append(this.descricaoFormatada).append(")").toString();
    }
}
