CREATE TABLE books (id INTEGER PRIMARY KEY, name TEXT NOT NULL, abbrev TEXT NOT NULL, testament TEXT NOT NULL);
CREATE TABLE verses (id INTEGER PRIMARY KEY AUTOINCREMENT, version TEXT NOT NULL, testament INTEGER NOT NULL, book INTEGER NOT NULL, chapter INTEGER NOT NULL, verse INTEGER NOT NULL, text TEXT NOT NULL, lido INTEGER NOT NULL DEFAULT 0);
CREATE INDEX verses_book_chapter ON verses (book, chapter);
CREATE TABLE favorito (id INTEGER PRIMARY KEY AUTOINCREMENT, idVerso INTEGER NOT NULL UNIQUE);
CREATE TABLE nota (ID INTEGER PRIMARY KEY AUTOINCREMENT, IDVERSO INTEGER NOT NULL UNIQUE, TITULO TEXT, TEXTO TEXT, DATA TEXT, COR INTEGER);
CREATE TABLE devocional (ID INTEGER PRIMARY KEY AUTOINCREMENT, DIA INTEGER NOT NULL, MES INTEGER NOT NULL, MENSAGEM TEXT, REFLEXAO TEXT, ORACAO TEXT);
CREATE TABLE selecionados (ID INTEGER PRIMARY KEY AUTOINCREMENT, CAP INTEGER, VERS INTEGER, LIVRO INTEGER, ASSUNTO TEXT, VERSFINAL INTEGER);
CREATE TABLE dicionario (ID INTEGER PRIMARY KEY AUTOINCREMENT, PALAVRA TEXT, TEXTO TEXT);
CREATE TABLE PLANO_LEITURA (id INTEGER PRIMARY KEY AUTOINCREMENT, mes INTEGER, dia INTEGER, idLivro INTEGER, idCapitulo INTEGER, idPlano INTEGER);
INSERT INTO books (id, name, abbrev, testament) VALUES
(0, 'Gênesis', 'gn', '1'), (1, 'Êxodo', 'ex', '1'), (2, 'Levítico', 'lv', '1'), (3, 'Números', 'nm', '1'),
(4, 'Deuteronômio', 'dt', '1'), (5, 'Josué', 'js', '1'), (6, 'Juízes', 'jz', '1'), (7, 'Rute', 'rt', '1'),
(8, '1 Samuel', '1sm', '1'), (9, '2 Samuel', '2sm', '1'), (10, '1 Reis', '1rs', '1'), (11, '2 Reis', '2rs', '1'),
(12, '1 Crônicas', '1cr', '1'), (13, '2 Crônicas', '2cr', '1'), (14, 'Esdras', 'ed', '1'), (15, 'Neemias', 'ne', '1'),
(16, 'Ester', 'et', '1'), (17, 'Jó', 'jó', '1'), (18, 'Salmos', 'sl', '1'), (19, 'Provérbios', 'pv', '1'),
(20, 'Eclesiastes', 'ec', '1'), (21, 'Cânticos', 'ct', '1'), (22, 'Isaías', 'is', '1'), (23, 'Jeremias', 'jr', '1'),
(24, 'Lamentações', 'lm', '1'), (25, 'Ezequiel', 'ez', '1'), (26, 'Daniel', 'dn', '1'), (27, 'Oséias', 'os', '1'),
(28, 'Joel', 'jl', '1'), (29, 'Amós', 'am', '1'), (30, 'Obadias', 'ob', '1'), (31, 'Jonas', 'jn', '1'),
(32, 'Miquéias', 'mq', '1'), (33, 'Naum', 'na', '1'), (34, 'Habacuque', 'hc', '1'), (35, 'Sofonias', 'sf', '1'),
(36, 'Ageu', 'ag', '1'), (37, 'Zacarias', 'zc', '1'), (38, 'Malaquias', 'ml', '1'),
(39, 'Mateus', 'mt', '2'), (40, 'Marcos', 'mc', '2'), (41, 'Lucas', 'lc', '2'), (42, 'João', 'jo', '2'),
(43, 'Atos', 'at', '2'), (44, 'Romanos', 'rm', '2'), (45, '1 Coríntios', '1co', '2'), (46, '2 Coríntios', '2co', '2'),
(47, 'Gálatas', 'gl', '2'), (48, 'Efésios', 'ef', '2'), (49, 'Filipenses', 'fp', '2'), (50, 'Colossenses', 'cl', '2'),
(51, '1 Tessalonicenses', '1ts', '2'), (52, '2 Tessalonicenses', '2ts', '2'), (53, '1 Timóteo', '1tm', '2'),
(54, '2 Timóteo', '2tm', '2'), (55, 'Tito', 'tt', '2'), (56, 'Filemom', 'fm', '2'), (57, 'Hebreus', 'hb', '2'),
(58, 'Tiago', 'tg', '2'), (59, '1 Pedro', '1pe', '2'), (60, '2 Pedro', '2pe', '2'), (61, '1 João', '1jo', '2'),
(62, '2 João', '2jo', '2'), (63, '3 João', '3jo', '2'), (64, 'Judas', 'jd', '2'), (65, 'Apocalipse', 'ap', '2');
INSERT INTO verses (version, testament, book, chapter, verse, text)
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 150)
SELECT 'jfa', CAST(b.testament AS INTEGER), b.id, c.i, v.i, 'Texto de exemplo de ' || b.name || ' ' || c.i || ':' || v.i
FROM books b
JOIN n c ON c.i <= CASE WHEN b.id = 18 THEN 150 ELSE 3 END
JOIN n v ON v.i <= CASE WHEN b.id = 18 THEN 3 ELSE 5 END
ORDER BY b.id, c.i, v.i;
INSERT INTO devocional (DIA, MES, MENSAGEM, REFLEXAO, ORACAO)
WITH RECURSIVE d(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM d WHERE i < 365),
dates(dia, mes) AS (SELECT CAST(strftime('%d', '2024-01-01', '+' || i || ' days') AS INTEGER), CAST(strftime('%m', '2024-01-01', '+' || i || ' days') AS INTEGER) FROM d)
SELECT dia, mes, 'Mensagem de exemplo do dia ' || dia || '/' || mes || '.', 'Reflexão de exemplo do dia ' || dia || '/' || mes || '.', 'Oração de exemplo do dia ' || dia || '/' || mes || '. Amém.' FROM dates;
INSERT INTO PLANO_LEITURA (mes, dia, idLivro, idCapitulo, idPlano)
WITH RECURSIVE d(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM d WHERE i < 365)
SELECT CAST(strftime('%m', '2024-01-01', '+' || i || ' days') AS INTEGER), CAST(strftime('%d', '2024-01-01', '+' || i || ' days') AS INTEGER), i % 66, c.cap, 1
FROM d JOIN (SELECT 1 AS cap UNION ALL SELECT 2) c ORDER BY i, c.cap;
INSERT INTO selecionados (ASSUNTO, LIVRO, CAP, VERS, VERSFINAL) VALUES
('Amor', 42, 3, 1, 3), ('Amor', 45, 1, 2, 4), ('Fé', 57, 1, 1, 2), ('Fé', 44, 1, 3, 5),
('Esperança', 18, 23, 1, 3), ('Esperança', 22, 2, 1, 2), ('Paz', 49, 1, 1, 3), ('Paz', 42, 2, 4, 5),
('Perdão', 39, 1, 1, 2), ('Perdão', 50, 3, 2, 4), ('Gratidão', 18, 100, 1, 3), ('Gratidão', 51, 2, 1, 3),
('Família', 0, 2, 1, 4), ('Família', 48, 3, 1, 2), ('Coragem', 5, 1, 1, 3), ('Coragem', 18, 27, 1, 2);
INSERT INTO dicionario (PALAVRA, TEXTO)
SELECT column1, 'Definição de exemplo da palavra ' || column1 || '.' FROM (VALUES
('Aleluia'), ('Aliança'), ('Amém'), ('Apóstolo'), ('Batismo'), ('Evangelho'), ('Graça'), ('Hosana'),
('Maná'), ('Parábola'), ('Profeta'), ('Sábado'), ('Salmo'), ('Tabernáculo'), ('Templo'));
