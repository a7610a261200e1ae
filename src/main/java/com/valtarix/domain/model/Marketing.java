/*
 * Holds three strings read as a name, a link and an image. equals compares them one by one, and
 * hashCode mixes the same three fields. As a Serializable it can be put into an Intent or Bundle
 * extra.
 */
package com.valtarix.domain.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Marketing implements Serializable {
    private String imagem;
    private String link;
    private String nome;

    public final String getImagem() {
        return this.imagem;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNome() {
        return this.nome;
    }

    /**
     * With single-letter values nome "a" (97), link "b" (98) and imagem "c" (99), the result is
     * (97·31 + 98)·31 + 99 = 96354. Equal objects hash alike because equals checks the same three
     * fields.
     */
    @Override
    public final int hashCode() {
        // Calls hashCode on imagem, nome and link directly, so all three must be non-null before
        // hashing, even though equals accepts nulls.
        return this.imagem.hashCode() + ((this.nome.hashCode() * 31) + this.link.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Marketing(nome=").append(nome).append(", link=").append(link).append(", imagem=");
        sb.append(imagem);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Marketing)) {
            return false;
        }
        Marketing marketing = (Marketing) obj;
        if (!Intrinsics.areEqual(this.nome, marketing.nome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, marketing.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagem, marketing.imagem)) {
            return false;
        }
        return true;
    }
}
