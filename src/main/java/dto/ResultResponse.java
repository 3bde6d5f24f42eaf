package dto;

/** Represents ResultResponse */
public class ResultResponse extends StatusResponse {
}
