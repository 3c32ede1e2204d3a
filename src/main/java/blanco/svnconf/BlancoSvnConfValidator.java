/*
 * Checks the repository definitions read from the workbooks and throws IllegalArgumentException
 * with a numbered message at the first broken rule. For each definition it checks, in this order:
 * host name, base directory and its trailing separator, administrator, and then each user's name,
 * permission and uniqueness. After that it checks that the host matches the first definition's
 * host and that no earlier definition has the same name. Because of this order, a definition that
 * breaks several rules reports only the rule checked first.
 */
package blanco.svnconf;

import java.util.ArrayList;
import java.util.List;

import blanco.svnconf.message.BlancoSvnConfMessage;
import blanco.svnconf.valueobject.BlancoSvnConfStructure;
import blanco.svnconf.valueobject.BlancoSvnConfUserStructure;

/**
 * リポジトリ定義の内容を検査するクラス。
 */
public class BlancoSvnConfValidator {
    /**
     * メッセージ。
     */
    protected final BlancoSvnConfMessage fMsg = new BlancoSvnConfMessage();

    /**
     * 読み込んだ順にリポジトリ定義を検査します。最初に見つかった不正で処理を中断します。
     *
     * @param argStructureList リポジトリ定義のリスト。
     * @throws IllegalArgumentException 定義の内容が不正な場合。メッセージは不正に応じた番号付きメッセージ。
     */
    public void validate(final List<BlancoSvnConfStructure> argStructureList) {
        // The loop uses an index because the host and duplicate-name checks compare against
        // earlier entries. An empty list runs no iteration and passes.
        for (int index = 0; index < argStructureList.size(); index++) {
            final BlancoSvnConfStructure structure = argStructureList.get(index);
            final String name = structure.getName();
            if (isBlank(structure.getHostname())) {
                throw new IllegalArgumentException(fMsg.getMbsvnc01(name));
            }
            if (isBlank(structure.getBaseDirectory())) {
                throw new IllegalArgumentException(fMsg.getMbsvnc02(name));
            }
            // This check comes after the blank check, so the value is never null here. For
            // example, "/svn/" and "C:\svn\" are rejected and "/svn" passes.
            if (structure.getBaseDirectory().endsWith("/") || structure.getBaseDirectory().endsWith("\\")) {
                throw new IllegalArgumentException(fMsg.getMbsvnc06(name, structure.getBaseDirectory()));
            }
            if (isBlank(structure.getAdministratorName())) {
                throw new IllegalArgumentException(fMsg.getMbsvnc08(name));
            }

            // Names are collected for this definition only, so the same user may appear in
            // different definitions. Names are compared case-sensitively, so "Taro" and "taro"
            // count as two users.
            final List<String> userNameList = new ArrayList<String>();
            for (BlancoSvnConfUserStructure user : structure.getUserList()) {
                if (user.getName().indexOf('*') >= 0) {
                    throw new IllegalArgumentException(fMsg.getMbsvnc05(name, user.getName()));
                }
                if (isBlank(user.getAuth())) {
                    throw new IllegalArgumentException(fMsg.getMbsvnc04(name, user.getName()));
                }
                if (userNameList.contains(user.getName())) {
                    throw new IllegalArgumentException(fMsg.getMbsvnc03(name, user.getName()));
                }
                userNameList.add(user.getName());
            }

            // 一度の処理では単一のホストのみを扱います。
            final BlancoSvnConfStructure first = argStructureList.get(0);
            if (first.getHostname().equals(structure.getHostname()) == false) {
                throw new IllegalArgumentException(fMsg.getMbsvnc07(first.getName(), first.getHostname(), name,
                        structure.getHostname()));
            }
            // Only earlier entries are scanned, so the error is raised at the second occurrence
            // and shows both entries.
            for (int indexEarlier = 0; indexEarlier < index; indexEarlier++) {
                final BlancoSvnConfStructure earlier = argStructureList.get(indexEarlier);
                if (earlier.getName().equals(name)) {
                    throw new IllegalArgumentException(fMsg.getMbsvnc09(name, earlier.toString(), structure.toString()));
                }
            }
        }
    }

    /**
     * 文字列が空かどうかを判定します。
     *
     * @param argValue 文字列。
     * @return null または空文字列なら true。
     */
    private static boolean isBlank(final String argValue) {
        // A string of spaces has a length above zero, so it counts as not blank.
        return argValue == null || argValue.length() == 0;
    }
}
