/*
 * Common accessor contract for MatchEntity and MatchCanEntity, letting MatchEntityDataMapper
 * convert rows from either table through one code path. Both implementations scale setDate input
 * by 1000 and turn a null setChaines argument into "".
 */
package com.alvato.botola.data.entity;

public interface Match {
    long getMid();

    void setMid(long mid);

    String getEquipe();

    void setEquipe(String equipe);

    String getAdversaire();

    void setAdversaire(String adversaire);

    String getChaines();

    void setChaines(String chaines);

    int getJournee();

    void setJournee(int journee);

    int getResult1();

    void setResult1(int result1);

    int getResult2();

    void setResult2(int result2);

    int getStatus();

    void setStatus(int status);

    long getDate();

    void setDate(long date);

    String getEvents();

    void setEvents(String events);

    int getDeleted();

    void setDeleted(int deleted);
}
