/*
 * Holds a question's text, its list of answer options and its answer as strings, with getters only
 * and no setters or constructor.
 */
package com.valtarix.game.modelo;

import java.util.List;

public class PerguntaJson {

    private List<String> opcoes;
    private String pergunta;
    private String resposta;

    public List<String> getOpcoes() {
        return opcoes;
    }

    public String getPergunta() {
        return pergunta;
    }

    public String getResposta() {
        return resposta;
    }
}
