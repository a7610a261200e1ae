/*
 * A question with its text, its list of options and its answer, compared and hashed field by
 * field. Two instances built from the same data are therefore equal and give the same hash.
 */
package com.valtarix.domain.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PerguntaJson {
    private List<String> opcoes;
    private String pergunta;
    private String resposta;

    /**
     * Returns the stored list itself, so changes made through it alter this object and its hash.
     */
    public final List<String> getOpcoes() {
        return this.opcoes;
    }

    public final String getPergunta() {
        return this.pergunta;
    }

    public final String getResposta() {
        return this.resposta;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PerguntaJson(pergunta=");
        sb.append(pergunta);
        sb.append(", opcoes=");
        sb.append(opcoes);
        sb.append(", resposta=");
        sb.append(resposta);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerguntaJson)) {
            return false;
        }
        PerguntaJson perguntaJson = (PerguntaJson) obj;
        if (!Intrinsics.areEqual(this.pergunta, perguntaJson.pergunta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opcoes, perguntaJson.opcoes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resposta, perguntaJson.resposta)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode is called on every field directly, so pergunta, opcoes and resposta must all be
     * non-null here. List hashing and List equality both follow element order, so the same options
     * in another order give a different hash and also fail equals.
     */
    @Override
    public final int hashCode() {
        return this.resposta.hashCode() + ((this.opcoes.hashCode() + (this.pergunta.hashCode() * 31)) * 31);
    }
}
